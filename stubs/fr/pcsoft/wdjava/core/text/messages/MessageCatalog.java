// Stand-in for the WinDev runtime's message formatter (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.text.messages;

import fr.pcsoft.wdjava.core.message.resource.Messages;

public class MessageCatalog
{
	public static String getMessage( String message, Object... args )
	{
		return Messages.format( message, args );
	}
}
