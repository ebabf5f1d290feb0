// Stand-in for the WinDev runtime's index helpers (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

public class IndexUtils
{
	/** A 0-based index as the user sees it: WLangage counts from 1. */
	public static int toUserIndex(int indice)
	{
		return indice + 1;
	}
}
