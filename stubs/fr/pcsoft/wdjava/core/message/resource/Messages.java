// Stand-in for the WinDev runtime's message formatter (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.message.resource;

public class Messages
{
	/**
	 * Formats a message: each %1, %2... of the text is replaced by the matching argument.
	 * The other message helpers of the runtime hand on to this one.
	 */
	public static String format( String message, Object... args )
	{
		String texte = message != null ? message : "";
		for( int i = args.length; i > 0; i-- )
		{
			texte = texte.replace( "%" + i, String.valueOf( args[i - 1] ) );
		}
		return texte;
	}
}
