// Stand-in for the WinDev runtime's error manager (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDErreurManager
{
	private static String message = "";

	// A failed WLangage function does not throw: it sets ErreurDetectee and keeps the message for ErreurInfo.
	public static void setErreur(String msg)
	{
		message = msg == null ? "" : msg;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	public static void razErreur()
	{
		WDObjet.ErreurDetectee.setValeur(false);
	}

	public static String getMessage()
	{
		return message;
	}

	public static void declencherErreur(Object erreur)
	{
		setErreur(String.valueOf(erreur));
	}

	public static void raiseError(Object erreur)
	{
		setErreur(String.valueOf(erreur));
	}

	public static void reportError(String erreur)
	{
		setErreur(erreur);
	}
}
