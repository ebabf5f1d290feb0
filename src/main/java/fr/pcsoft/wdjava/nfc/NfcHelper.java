package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.AppManager;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe fournissant des méthodes pour interagir avec le matériel NFC de
 * l'appareil.
 */
public class NfcHelper
{
	/**
	 * Etat de l'antenne NFC inconnu ou erreur.
	 */
	private final static int STATE_ERROR = -1;
	/**
	 * Etat de l'antenne NFC activé.
	 */
	private final static int STATE_ENABLED = 1;
	/**
	 * Etat de l'antenne NFC désactivé.
	 */
	private final static int STATE_DISABLED = 2;

	private static final String[] encodedStrings    = {
		//0
		decrypt(prepare(""))
		,decrypt(prepare(""))
		,decrypt(prepare(""))
		,decrypt(prepare(""))
		,decrypt(prepare(""))
	};

	/**
	 * Code de requête utilisé par le mécanisme Push.
	 */
	public final static int REQUEST_CODE = 350;  

	final static NfcAdapter getAdapter() throws NfcException
	{
		NfcAdapter r_Adapter = NfcAdapter.getDefaultAdapter(ActivityHelper.getCurrentActivity());
		if (r_Adapter == null)
		{
			throw new NfcException(Messages.getErrorMessage(encodedStrings[1], new String[0]));
		}
		return r_Adapter;	
	}

	/**
	 * Enregistre une procédure appelée lors de la lecture d'une balise par
	 * l'appareil.<br>
	 * La procédure reçoit comme paramètre la balise lue, en lecture seule.
	 * 
	 * @param p_external La procédure appelée lors de la lecture d'une balise.
	 * 
	 * @throws NfcException
	 */
	public final static void startReading(WDCallback p_external) throws NfcException
	{
		NfcHelper.checkAvailable();
		// Récupération de la fenêtre.
		WDFenetre r_fenetre = (WDFenetre) 
				WDAppelContexte.getContexte().getCurrentWindow();
		if (r_fenetre == null)
		{
			WDErreurManager.reportError(Messages.getErrorMessage(encodedStrings[4], new String[0]));			
		}
		NfcForegroundDispatcher discoverer = new NfcForegroundDispatcher(r_fenetre);
		discoverer.enableForeground(p_external);
	}

	/**
	 * Envoie les données NFC indiquées.
	 * 
	 * @param p_data données NFC à envoyer.
	 * @param p_alwaysSwitch Option transmise à la tâche d'envoi.
	 * 
	 * @throws NfcException Si l'Nfc est inaccessible avec l'appareil en cours ou
	 *           si l'envoi a échoué.
	 */
	public final static void startPush(NdefTagData p_data,
	                                   boolean p_alwaysSwitch) throws NfcException
	{
		checkAvailable();
		Activity r_activity = ActivityHelper.getCurrentActivity();
		ResultTask<Void> writerTask = new NfcWriteTask(r_activity, p_alwaysSwitch, p_data);
		try
		{
			writerTask.start(0, "", 0);
		}
		catch (Exception e)
		{
			if (e instanceof NfcException)
			{
				throw (NfcException) e;
			}
			else
			{
				throw new NfcException(Messages.getErrorMessage(encodedStrings[0], new String[0])
				                       ,e.getMessage());
			}
		}
	}

	/**
	 * Déterminer l'état du matériel NFC.
	 * 
	 * @return <ul>
	 *         <li>{@link #STATE_ERROR} si le matériel Nfc n'est pas
	 *         disponible.</li>
	 *         <li>{@link #STATE_ENABLED} si matériel NFC activé.</li>
	 *         <li>{@link #STATE_DISABLED} si matériel NFC désactivé.</li>
	 *         </ul>
	 */
	public final static int getState()
	{
		int iRetour = STATE_ERROR;
		try
		{
			iRetour = getAdapter().isEnabled() ? STATE_ENABLED : STATE_DISABLED;
		}
		catch (NfcException e)
		{
			iRetour = STATE_ERROR;
		}
		return iRetour;
	}

	/**
	 * Contrôle de la disponibilité de la fonctionnalité NFC.
	 * 
	 * @throws NfcException Exception levée si le matériel NFC n'est pas
	 *           disponible.
	 */
	protected final static void checkAvailable() throws NfcException
	{
		if(AppManager.getInstance().isBusy())
		{
			throw new NfcException(Messages.getErrorMessage(encodedStrings[2], new String[0]),NfcException.ERROR_APPLICATION_BUSY);
		}
		if (!getAdapter().isEnabled())
		{
			throw new NfcException(Messages.getErrorMessage(encodedStrings[3], new String[0])
			                       ,NfcException.ERROR_NFC_DISABLED);
		}
	}

	/**
	 * Lire un <b>unique</b> tag.
	 * 
	 * @return Une instance de l'objet de type <code>NdefTagData</code>
	 *         correspondant au tag.
	 * 
	 * @throws NfcException exception survenue lors de la lecture de la balise.
	 */
	public final static NdefTagData readTag() throws NfcException
	{
		checkAvailable();
		Activity r_activity = ActivityHelper.getCurrentActivity();
		ResultTask<NdefTagData> readerTask = new NfcReadTask(r_activity);
		try
		{
			readerTask.start(0, "", 0);
			return readerTask.getResult();
		}
		catch (Exception e)
		{
			throw new NfcException(Messages.getErrorMessage(encodedStrings[0], new String[0])
			                       ,e.getMessage());
		}
	}

	
	
	private static String decrypt(char[] source) {
		for (int i = 0, len = source.length; len > i; i++) {
			int keyChar;
			switch (i % 5) {
			case 0: {
				keyChar=0x13;
				break;
			}
			case 1: {
				keyChar=0x74;
				break;
			}
			case 2: {
				keyChar=0x7d;
				break;
			}
			case 3: {
				keyChar=0x34;
				break;
			}
			default: {
				keyChar=0x24;
				break;
			}
			}
		      source[i] = ((char)(source[i] ^ keyChar));
		    }
		    return new String(source).intern();
	}

	private static char[] prepare(String s) {
		char[] c = s.toCharArray();
		if (c.length == 1) {
			c[0] = ((char) (c[0] ^ 0x24));
		}
		return c;
	}

}
