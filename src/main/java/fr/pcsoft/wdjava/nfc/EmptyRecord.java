package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enregistrement NDEF vide.
 */
public class EmptyRecord
	extends NfcRecord
{
	private final static String label = decrypt(prepare(""));
	
	public final static EmptyRecord INSTANCE = new EmptyRecord();

	public final static Parcelable.Creator<EmptyRecord> CREATOR = new EmptyRecordCreator();

	
	
	private static String decrypt(char[] source) {
		for (int i = 0, len = source.length; len > i; i++) {
			int keyChar;
			switch (i % 5) {
			case 0: {
				keyChar=0x3;
				break;
			}
			case 1: {
				keyChar=0x4c;
				break;
			}
			case 2: {
				keyChar=0x4c;
				break;
			}
			case 3: {
				keyChar=0x20;
				break;
			}
			default: {
				keyChar=0x5d;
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
			c[0] = ((char) (c[0] ^ 0x5d));
		}
		return c;
	}

	/**
	 * Constructeur par défaut.
	 */
	private EmptyRecord()
	{
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear()
	{
		// faire rien car pas de données
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void reset()
	{
		// Faire rien car pas de données	
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected NfcRecord copy()
	{
		return INSTANCE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.VIDE;
	}

	/**
	 * Convertir l'objet en un enregistrement NDEF vide.
	 * 
	 * @return L'instance d'un objet {@link NdefRecord} correspondant à l'objet.
	 */
	@Override
	public NdefRecord toNdefRecord()
	{
		byte[] emptyBytes = new byte[0];
		return new NdefRecord(NdefRecord.TNF_EMPTY
		                      ,emptyBytes
		                      ,emptyBytes
		                      ,emptyBytes);
	}

	/**
	 * Traduction de l'objet sous forme de chaine de caractères lisible par
	 * l'utilisateur.
	 * 
	 * @return La représentation sous forme de chaine de caractères de l'objet.
	 */
	@Override
	public String toString()
	{
		return label;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(Parcel p_dest,int p_flags)
	{
		// Rien à sérialiser car la classe n'a pas d'attributs.
	}
}
