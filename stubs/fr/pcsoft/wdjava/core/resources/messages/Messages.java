// Stand-in for the WinDev runtime's message formatter (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.resources.messages;

public class Messages
{
	public static String getErrorMessage( String message, Object... args )
	{
		return fr.pcsoft.wdjava.core.message.resource.Messages.format( message, args );
	}

	public static String getMessage( String message, Object... args )
	{
		return fr.pcsoft.wdjava.core.message.resource.Messages.format( message, args );
	}
}
