// Stand-in for the WinDev runtime's list helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

import java.util.Collections;
import java.util.List;

public class ListUtils
{
	/** Swaps two elements (list indexes from 0); a wrong index throws InvalidIndexException with the WLangage index. */
	public static void swap( List<?> liste, int i, int j )
	{
		verifier( liste, i );
		verifier( liste, j );
		Collections.swap( liste, i, j );
	}

	/** Moves the element at i to j (list indexes from 0). */
	public static <T> void move( List<T> liste, int i, int j )
	{
		verifier( liste, i );
		verifier( liste, j );
		liste.add( j, liste.remove( i ) );
	}

	private static void verifier( List<?> liste, int i )
	{
		if( i < 0 || i >= liste.size() )
		{
			throw new InvalidIndexException( i + 1 );
		}
	}
}
