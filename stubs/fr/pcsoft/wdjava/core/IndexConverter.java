// Stand-in for the WinDev runtime's index conversion (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

public class IndexConverter
{
	public static int toInternal( int indice )
	{
		return Conversions.adjustIndex( indice );
	}
}
