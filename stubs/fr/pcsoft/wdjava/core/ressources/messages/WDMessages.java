// Stand-in for the WinDev runtime's message formatter (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.message.resource.Messages;

public class WDMessages
{
	public static String formaterMessage( String message, Object... args )
	{
		return Messages.format( message, args );
	}

	public static String getMessage( String message )
	{
		return Messages.format( message );
	}
}
