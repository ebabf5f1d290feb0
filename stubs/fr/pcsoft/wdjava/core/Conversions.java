// Stand-in for the WinDev runtime's index and type-name conversions (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core;

public class Conversions
{
	/** WLangage index (from 1) to list index (from 0). */
	public static int adjustIndex( int indice )
	{
		return indice - 1;
	}

	/** A key written as a WLangage index gives the list index; any other key gives -1 (no element). */
	public static long toIndex( String cle )
	{
		try
		{
			return Long.parseLong( cle.trim() ) - 1;
		}
		catch( NumberFormatException e )
		{
			return -1;
		}
	}

	public static String getTypeName( int type )
	{
		switch( type )
		{
			case 2003:
				return "xmlNoeud";
			case 2005:
				return "xmlAttribut";
			case 2006:
				return "xmlEspaceDeNom";
			default:
				return String.valueOf( type );
		}
	}
}
