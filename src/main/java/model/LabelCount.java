/*
 * An immutable pair of a text label and an integer count.
 */
package model;

public final class LabelCount {
	public final String name;
	public final int count;

	public LabelCount(String name, int count) {
		this.name = name;
		this.count = count;
	}
}
