// Stand-in for the WinDev runtime's exception base (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.exceptions;

/** An error of the runtime; its description is not kept, since nothing reads it. */
public class WDException extends Exception
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, String description)
	{
		super(message);
	}

	public int getCode()
	{
		return 0;
	}
}
