/*
 * Declares an empty final class with no fields, methods or initialization code.
 */
package burrows.apps.lib;

public final class ResourceRoot {
}
