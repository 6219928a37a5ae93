/*
 * Holds five public static int arrays of ids, grouped by name. The arrays are shared and mutable,
 * so any code that indexes them depends on the listed order, and a write through one reference is
 * seen everywhere.
 */
package app.media;

public final class AttrIds {

	public static final int[] colorAttrs = {
			16843173, 16844052
	};

	public static final int[] fontAttrs = {
			16843173, 16843551, 16844359, 2130968628, 2130969155
	};

	public static final int[] layoutAttrs = {
			2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058
	};

	public static final int[] sizeAttrs = {
			16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
			16844048, 16844049, 16844050, 16844051
	};

	public static final int[] transitionAttrs = {
			16844082, 16844083, 16844095, 16844143, 16844144, 2130969050, 2130969059, 2130969060,
			2130969061, 2130969786
	};

}
