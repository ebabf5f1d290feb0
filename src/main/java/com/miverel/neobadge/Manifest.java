/*
 * Holds the package's custom C2D_MESSAGE permission name as a string constant.
 */
package com.miverel.neobadge;

public final class Manifest {

		public static final class permission {

				public static final String C2D_MESSAGE="com.miverel.neobadge.permission.C2D_MESSAGE";
		}

}
