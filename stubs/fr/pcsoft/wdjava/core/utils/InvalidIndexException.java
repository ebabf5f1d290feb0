// Stand-in for the WinDev runtime's index error (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

public class InvalidIndexException extends IndexOutOfRangeException
{
	public InvalidIndexException( int indice )
	{
		super( indice );
	}
}
