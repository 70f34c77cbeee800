/*
 * Declares an empty final class with no fields or methods.
 */
package burrows.apps.lib.analytics;

public final class Placeholder {
	
}
