package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.exceptions.WDException;

/**
 * Erreur spécifique Nfc.
 */
public class NfcException
	extends WDException
{
	/**
	 * Erreur générique.
	 */
	public final static int ERROR_GENERIC=-1;
	
	/**
	 * Absence de contexte d'appel.
	 */
	public final static int ERROR_NO_CONTEXT=-2;
	
  /**
   * Balise introuvable.
   */
  public final static int ERROR_TAG_NOT_FOUND=-3;

  /**
   * Action annulée.
   */
  public final static int ERROR_CANCELLED=-4;

  /**
   * Echec de l'écriture.
   */
  public final static int ERROR_WRITE=-5;

  /**
   * Echec de la lecture.
   */
  public final static int ERROR_TAG_READ=-6;

  /**
   * Tag perdu.
   */
  public final static int ERROR_TAG_LOST=-7;

  /**
   * Application occupée.
   */
  public final static int ERROR_APPLICATION_BUSY=-8;

  /**
   * Le Nfc est inactif.
   */
  public final static int ERROR_NFC_DISABLED=-9;

	private int code=ERROR_GENERIC;
	
	/**
	 * Constructeur d'une instance de la classe
	 * {@link NfcException#NfcException(String)}.
	 */
	public NfcException(String p_message)
	{
		super(p_message);
	}

  /**
   * Constructeur d'une instance de la classe
   * {@link NfcException#NfcException(String,int)}.
   */
  public NfcException(String p_message,int p_code)
  {
    super(p_message);
    code=p_code;
  }

  /**
   * Constructeur d'une instance de la classe
   * {@link NfcException#NfcException(String,String)}.
   */
	public NfcException(String p_message,
	                       String p_description)
	{
		super(p_message,p_description);
	}

	  /**
	   * Constructeur d'une instance de la classe
	   * {@link NfcException#NfcException(String,String,int)}.
	   */
	  public NfcException(String p_message,String p_description,int p_code)
	  {
	    
	    super(p_message,p_description);
	    code=p_code;
	  }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int getCode()
	{
		return code;
	}
}
