/*
 * Mutable holder of a string key, a string value and raw bytes.
 */
package burrows.apps.lib.model;

public final class Payload {
	
	public String key;
	public String value;
	public byte[] data;
	
}
