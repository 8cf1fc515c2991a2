// Stand-in for WorldEdit.
package com.sk89q.worldedit;

import java.util.List;

public class BlockVector {
	final List<Object> xyz;

	public BlockVector(List<Object> xyz) { this.xyz = xyz; }
	public double getX() { return get(0); }
	public double getY() { return get(1); }
	public double getZ() { return get(2); }
	double get(int i) { return ((Number) xyz.get(i)).doubleValue(); }
}
