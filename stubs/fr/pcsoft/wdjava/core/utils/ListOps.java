// Stand-in for the WinDev runtime's list helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import java.util.List;

public class ListOps
{
	public static void swap( List<?> liste, int i, int j )
	{
		ListUtils.swap( liste, i, j );
	}

	public static <T> void move( List<T> liste, int i, int j )
	{
		ListUtils.move( liste, i, j );
	}
}
