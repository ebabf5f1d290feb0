/*
 * Holds a URI and converts it to and from the payload of a well-known NDEF URI record: one
 * prefix-code byte followed by the rest of the URI as bytes. prefixCode maps the start of a URI to
 * a code from 1 to 35, or 0 when no prefix matches, and prefixForId maps a code back to the same
 * prefix text. Both methods use the same encodedStrings index for each code, so they must change
 * together. The byte constructor expands a code into its prefix when reading, toNdefRecord strips
 * the matched prefix when writing, and the uri also travels through a Parcel via UriRecordCreator.
 */
package fr.pcsoft.wdjava.nfc;

import android.net.Uri;
import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enregistrement NFC contenant une URI.
 */
public class UriRecord
	extends NfcRecord
{
	/**
	 * Decoded once at class load. Index 0 is the encoding argument given to StringConverter,
	 * indexes 1 and 2 build toString, and indexes 3 to 37 are the 35 prefixes used by prefixCode
	 * and prefixForId.
	 */
	private final static String[] encodedStrings    = {
			//0
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//5
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//10
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//15
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//20
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//25
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//30
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")), 

			//35
			decrypt(prepare("")), 
			decrypt(prepare("")), 
			decrypt(prepare("")) 
	};

	public final static Parcelable.Creator<UriRecord> CREATOR = new UriRecordCreator();

	/**
	 * Tests run in a fixed order and the first match wins. If one prefix text begins another, only
	 * the one tested first can ever be returned.
	 */
	private final byte prefixCode(String string)
	{
		String value = string;
		// Only the first 26 characters are compared. A 40-character URI is checked through its
		// first 26 characters, so a prefix longer than 26 could never match.
		if (value.length() > 26)
		{
			value = string.substring(0, 26);
		}
		// The comparison runs on a lowercased copy, so the case of the URI's start does not affect
		// which code is chosen.
		value = value.toLowerCase();

		// Abbreviate the Uri scheme if possible.
		if (value.startsWith(encodedStrings[21]))
		{
			return 1;
		}

		if (value.startsWith(encodedStrings[36]))
		{
			return 2;
		}

		if (value.startsWith(encodedStrings[6]))
		{
			return 3;
		}

		if (value.startsWith(encodedStrings[15]))
		{
			return 4;
		}

		if (value.startsWith(encodedStrings[29]))
		{
			return 5;
		}

		if (value.startsWith(encodedStrings[8]))
		{
			return 6;
		}

		if (value.startsWith(encodedStrings[10]))
		{
			return 7;
		}

		if (value.startsWith(encodedStrings[27]))
		{
			return 8;
		}

		if (value.startsWith(encodedStrings[37]))
		{
			return 9;
		}

		if (value.startsWith(encodedStrings[32]))
		{
			return 10;
		}

		if (value.startsWith(encodedStrings[26]))
		{
			return 11;
		}

		if (value.startsWith(encodedStrings[14]))
		{
			return 12;
		}

		if (value.startsWith(encodedStrings[25]))
		{
			return 13;
		}

		if (value.startsWith(encodedStrings[11]))
		{
			return 14;
		}

		if (value.startsWith(encodedStrings[33]))
		{
			return 15;
		}

		if (value.startsWith(encodedStrings[16]))
		{
			return 16;
		}

		if (value.startsWith(encodedStrings[35]))
		{
			return 17;
		}

		if (value.startsWith(encodedStrings[30]))
		{
			return 18;
		}

		if (value.startsWith(encodedStrings[18]))
		{
			return 19;
		}

		if (value.startsWith(encodedStrings[17]))
		{
			return 20;
		}

		if (value.startsWith(encodedStrings[4]))
		{
			return 21;
		}

		if (value.startsWith(encodedStrings[20]))
		{
			return 22;
		}

		if (value.startsWith(encodedStrings[13]))
		{
			return 23;
		}

		if (value.startsWith(encodedStrings[24]))
		{
			return 24;
		}

		if (value.startsWith(encodedStrings[3]))
		{
			return 25;
		}

		if (value.startsWith(encodedStrings[31]))
		{
			return 26;
		}

		if (value.startsWith(encodedStrings[23]))
		{
			return 27;
		}

		if (value.startsWith(encodedStrings[19]))
		{
			return 28;
		}

		if (value.startsWith(encodedStrings[7]))
		{
			return 29;
		}

		if (value.startsWith(encodedStrings[34]))
		{
			return 30;
		}

		if (value.startsWith(encodedStrings[28]))
		{
			return 31;
		}

		if (value.startsWith(encodedStrings[12]))
		{
			return 32;
		}

		if (value.startsWith(encodedStrings[9]))
		{
			return 33;
		}

		if (value.startsWith(encodedStrings[22]))
		{
			return 34;
		}

		if (value.startsWith(encodedStrings[5]))
		{
			return 35;
		}
		// 0 means no prefix matched; toNdefRecord then writes the whole URI after a zero code
		// byte.
		return 0;
	}

	/**
	 * Inverse of prefixCode: each code from 1 to 35 returns the entry prefixCode tests for it. Any
	 * other byte, including 0 and the negative values a byte above 127 becomes, gives "" so the
	 * stored bytes are used unchanged.
	 */
	private final String prefixForId(byte id)
	{
		switch (id)
		{
		case 1:
			return encodedStrings[21];
		case 2:
			return encodedStrings[36];
		case 3:
			return encodedStrings[6];
		case 4:
			return encodedStrings[15];
		case 5:
			return encodedStrings[29];
		case 6:
			return encodedStrings[8];
		case 7:
			return encodedStrings[10];
		case 8:
			return encodedStrings[27];
		case 9:
			return encodedStrings[37];
		case 10:
			return encodedStrings[32];
		case 11:
			return encodedStrings[26];
		case 12:
			return encodedStrings[14];
		case 13:
			return encodedStrings[25];
		case 14:
			return encodedStrings[11];
		case 15:
			return encodedStrings[33];
		case 16:
			return encodedStrings[16];
		case 17:
			return encodedStrings[35];
		case 18:
			return encodedStrings[30];
		case 19:
			return encodedStrings[18];
		case 20:
			return encodedStrings[17];
		case 21:
			return encodedStrings[4];
		case 22:
			return encodedStrings[20];
		case 23:
			return encodedStrings[13];
		case 24:
			return encodedStrings[24];
		case 25:
			return encodedStrings[3];
		case 26:
			return encodedStrings[31];
		case 27:
			return encodedStrings[23];
		case 28:
			return encodedStrings[19];
		case 29:
			return encodedStrings[7];
		case 30:
			return encodedStrings[34];
		case 31:
			return encodedStrings[28];
		case 32:
			return encodedStrings[12];
		case 33:
			return encodedStrings[9];
		case 34:
			return encodedStrings[22];
		case 35:
			return encodedStrings[5];
		default:
			return "";
		}
	}
	
	/**
	 * Works in place on the given array and interns the result, so equal decoded texts share one
	 * String.
	 */
	private static String decrypt(char[] source) {
		for (int i = 0, len = source.length; len > i; i++) {
			int keyChar;
			switch (i % 5) {
			case 0: {
				keyChar=0x7a;
				break;
			}
			case 1: {
				keyChar=0x2;
				break;
			}
			case 2: {
				keyChar=0x14;
				break;
			}
			case 3: {
				keyChar=0x33;
				break;
			}
			default: {
				keyChar=0x73;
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
			c[0] = ((char) (c[0] ^ 0x73));
		}
		return c;
	}

	  /**
	   * Null until it is set, parsed or unparcelled. clear and reset put it back to null, and
	   * toNdefRecord and toString treat null as an empty URI.
	   */
	  private Uri uri = null;

	  /**
	   * Constructeur par défaut.
	   */
	  protected UriRecord()
	  {
	    super();
	  }

	  /**
	   * Constructeur d'une instance à partir d'un objet {@link Parcel}.
	   * 
	   * @param p_parcel Le contenu de la classe sous forme d'un objet
	   *          {@link Parcel}.
	   */
	  UriRecord(Parcel p_parcel)
	  {
	    // Reads the single Parcelable that writeToParcel writes, so the two methods must stay in
	    // the same order and type.
	    this.uri = p_parcel.readParcelable(UriRecord.class.getClassLoader());
	  }

	  /**
	   * Constructeur de copie d'une instance de la classe.
	   * 
	   * @param p_Record L'instance à partir de laquelle est créée l'instance.
	   */
	  public UriRecord(UriRecord p_Record)
	  {
	    super();
	    // Shares the Uri object, which is safe to do because android.net.Uri is immutable. copy
	    // builds its result through this constructor.
	    this.uri = p_Record.uri;
	  }

	  /**
	   * Constructeur de l'objet à partir d'un contenu de type uri.
	   * 
	   * @param p_data Le contenu binaire du record NDEF.
	   * @param p_brut <code>true</code> s'il faut interpréter l'URI brute,
	   *          <code>false</code> si le premier octet de <b>p_data</b> est le
	   *          code d'un préfixe à compléter.
	   */
	  public UriRecord(byte[] p_data,boolean p_brut)
	  {
	    super();
	    // When p_brut is false, p_data[0] is the prefix code and the remaining bytes are the URI
	    // tail, so p_data must hold at least one byte. Code 5 followed by the bytes of "x" gives
	    // prefixForId(5) followed by "x".
	    if (!p_brut)
	    {
	      // The prefix is encoded with the same argument as the tail, so the joined bytes decode
	      // as one string.
	      byte[] tabPrefix = fr.pcsoft.wdjava.core.StringConverter.toBytes(prefixForId(p_data[0]),encodedStrings[0]);
	      // The new array holds the prefix bytes plus every payload byte after the code byte. A
	      // one-byte payload yields only the prefix.
	      byte[] tabFUri = new byte[tabPrefix.length + (p_data.length - 1)];
	      System.arraycopy(tabPrefix,0,tabFUri,0,tabPrefix.length);
	      System.arraycopy(p_data,1,tabFUri,tabPrefix.length,p_data.length - 1);
	      this.uri = Uri.parse(fr.pcsoft.wdjava.core.StringConverter.fromBytes(tabFUri,encodedStrings[0]));
	      // p_data now holds the expanded bytes, so the parse after this block covers both cases.
	      p_data = tabFUri;
	    }
	    this.uri = Uri.parse(fr.pcsoft.wdjava.core.StringConverter.fromBytes(p_data,encodedStrings[0]));
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public void clear()
	  {
	    this.uri = null;
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  protected void reset()
	  {
	    this.uri = null;
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  protected NfcRecord copy()
	  {
	    return new UriRecord(this);
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public NdefRecordType getRecordType()
	  {
	    return NdefRecordType.URI;
	  }

	  /**
	   * Renvoie l'uri correspondant au contenu de l'enregistrement NFC.
	   * 
	   * @return La valeur de l'uri correspondant à l'objet.
	   */
	  public final Uri getUri()
	  {
	    return this.uri;
	  }

	  /**
	   * Affectation de l'URI.
	   * 
	   * @param p_Uri Objet {@link Uri} contenant l'URI stocké dans l'enregistrement
	   *          NFC.
	   */
	  public final void setUri(Uri p_Uri)
	  {
	    this.uri = p_Uri;
	  }

	  /**
	   * Convertir l'objet en un enregistrement NDEF.
	   * 
	   * @return L'instance d'un objet {@link NdefRecord} correspondant à l'objet.
	   */
	  @Override
	  public NdefRecord toNdefRecord()
	  {
	    // A null uri is written as an empty URI, which matches no prefix and takes the code 0
	    // path.
	    String chaine = this.uri != null ? this.uri.toString() : "";
	    byte prefixCode = prefixCode(chaine);
	    if (prefixCode == 0)
	    {
	      // No abbreviation: a well-known URI record whose identifier code 0 adds nothing.
	      byte[] tabUri = fr.pcsoft.wdjava.core.StringConverter.toBytes(chaine, encodedStrings[0]);
	      // payload[0] keeps its default of 0, the code for no prefix, and the URI bytes start at
	      // index 1.
	      byte[] payload = new byte[1 + tabUri.length];
	      System.arraycopy(tabUri, 0, payload, 1, tabUri.length);
	      return new NdefRecord(NdefRecord.TNF_WELL_KNOWN
	                            ,NdefRecord.RTD_URI
	                            ,new byte[0]
	                            ,payload);
	    }
	    // The prefix text is cut from the original string, not from the lowercased copy. A
	    // 20-character URI whose prefix is 8 characters leaves 12 characters to encode after the
	    // code byte.
	    int iPosDebut = prefixForId(prefixCode).length();
	    // The length check stops substring from throwing when the string is shorter than the
	    // prefix.
	    chaine = (chaine.length() >= iPosDebut) ? chaine.substring(iPosDebut) : chaine;
	    byte[] tabUri = fr.pcsoft.wdjava.core.StringConverter.toBytes(chaine, encodedStrings[0]);
	    byte[] payload = new byte[1 + tabUri.length];
	    // A reader rebuilds the prefix from this byte through prefixForId, as the byte constructor
	    // does when p_brut is false.
	    payload[0] = prefixCode;
	    System.arraycopy(tabUri, 0, payload, 1, tabUri.length);
	    // Both branches build the same record shape: TNF_WELL_KNOWN, RTD_URI, an empty id and a
	    // payload of the code byte followed by the URI bytes.
	    return new NdefRecord(NdefRecord.TNF_WELL_KNOWN
	                          ,NdefRecord.RTD_URI
	                          ,new byte[0]
	                          ,payload);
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
	    // Made of two fixed entries followed by the URI text, or by nothing when uri is null.
	    StringBuilder _sb = new StringBuilder(encodedStrings[2]);
	    _sb.append(encodedStrings[1]);
	    _sb.append(this.uri != null ? this.uri.toString() : "");
	    _sb.append("");
	    return _sb.toString();
	  }

	  /**
	   * {@inheritDoc}
	   */
	  @Override
	  public void writeToParcel(Parcel p_dest,int p_flags)
	  {
	    // Only the uri is written, and the Parcel constructor reads it back. Any new field must be
	    // written here and read there in the same order.
	    p_dest.writeParcelable(this.uri, p_flags);
	  }
}
