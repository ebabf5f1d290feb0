// Stand-in for the WinDev runtime's index error (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.utils;

public class IndexOutOfRangeException extends RuntimeException
{
	private final int indice;

	public IndexOutOfRangeException( int indice )
	{
		super( String.valueOf( indice ) );
		this.indice = indice;
	}

	public int getIndex()
	{
		return indice;
	}
}
