/*
 * Models an NDEF Text record as text, a language locale and a UTF-16 flag, with a byte parser and
 * a matching encoder. In both the byte[] constructor and toNdefRecord, the top bit of the status
 * byte selects between the charsets named by texts[2] and texts[1], and its low six bits give the
 * language code length. The default constructor and reset take the locale from the application
 * language; clear empties the text and locale but keeps the flag.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.NdefRecord;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.StringCodec;
import fr.pcsoft.wdjava.core.application.ApplicationManager;
import fr.pcsoft.wdjava.core.utils.LangueUtils;

import java.util.Locale;

public class TextRecord extends NfcRecord
{
	private String				text;
	private Locale		locale;
	private boolean		utf16	= false;

	/*
	 * LOCAL
	 */
	private static final String[]					texts					= {
			decrypt(encrypt("")), //$NON-NLS-1$ // 0
			decrypt(encrypt("")), //$NON-NLS-1$ // 1
			decrypt(encrypt("")), //$NON-NLS-1$ // 2
			decrypt(encrypt("")), //$NON-NLS-1$ // 3
			decrypt(encrypt("")), //$NON-NLS-1$ // 4
			decrypt(encrypt("")), //$NON-NLS-1$ // 5
	};

	private static String decrypt(final char[] input)
	{
		final int ls = input.length;
		for (int i = 0; ls > i; i++)
		{
			input[i] = (char) (input[i] ^ (i % 5 == 0 ? 114 : (i % 5 == 3 ? 52 : (i % 5 == 1 ? 93 : (i % 5 == 2 ? 29 : 124)))));
		}
		return new String(input).intern();
	}

	private static char[] encrypt(final String input)
	{
		final char[] r = input.toCharArray();
		if (r.length == 1)
		{
			r[0] ^= 0x7c;
		}
		return r;
	}

	public TextRecord(final TextRecord src)
	{
		super();
		text = src.text;
		locale = src.locale;
		utf16 = src.utf16;
	}

	/**
	 * Ctor à partir d'un tableau d'octet
	 */
	public TextRecord(final byte[] payload)
	{
		super();
		// The payload must hold at least the status byte; bit 7 set selects texts[2] and sets
		// utf16, and bit 6 is ignored.
		String charset = (payload[0] & 128) == 0 ? texts[1] : texts[2]; 
		utf16 = charset.equals(texts[2]);

		byte[] codeBytes;
		final int languageCodeLength = payload[0] & 0x3F;
		// Example: status 0x02 in a 10-byte payload gives a 2-byte language code from bytes 1-2
		// and 7 bytes of text. If the declared length exceeds the bytes left, such as 0x05 in a
		// 4-byte payload, everything after the status byte becomes text and locale stays null.
		if (languageCodeLength > payload.length - 1)
		{
			codeBytes = new byte[payload.length - 1];
			System.arraycopy(payload, 1, codeBytes, 0, codeBytes.length);
			text = StringCodec.decode(codeBytes, charset);
		}
		else
		{
			codeBytes = new byte[languageCodeLength];
			System.arraycopy(payload, 1, codeBytes, 0, codeBytes.length);
			locale = new Locale(StringCodec.decode(codeBytes, texts[0]));

			codeBytes = new byte[payload.length - languageCodeLength - 1];
			System.arraycopy(payload, 1 + languageCodeLength, codeBytes, 0, codeBytes.length);
			text = StringCodec.decode(codeBytes, charset);
		}
	}

	protected TextRecord()
	{
		super();
		locale = LangueUtils.toLocale(LangueUtils.normaliserLangue(ApplicationManager.getInstance().getLangue(), -1), -1);
	}

	/**
	 * Reads text, locale and flag in the order writeToParcel writes them; the locale travels as a
	 * Serializable.
	 */
	TextRecord(final Parcel in)
	{
		text = in.readString();
		locale = (Locale) in.readSerializable();
		utf16 = in.readInt() != 0;
	}

	public final void setText(final String text, final boolean utf16)
	{
		this.utf16 = utf16;
		this.text = text;
	}

	public final String getText()
	{
		return text;
	}

	public final void setLocale(final Locale locale)
	{
		this.locale = locale;
	}

	public Locale getLocale()
	{
		return locale;
	}

	public final boolean isUtf16()
	{
		return utf16;
	}

	@Override
	public void writeToParcel(Parcel _dest, int _flags)
	{
		_dest.writeString(text);
		_dest.writeSerializable(locale);
		_dest.writeInt(utf16 ? 1 : 0);
	}

	@Override
	public String toString()
	{
		return new StringBuilder(texts[4]).append(texts[5]).append(text)
				.append(texts[3]).append(this.locale != null ? this.locale.getLanguage() : "").append("").toString();
	}

	@Override
	public void clear()
	{
		text = null;
		locale = null;
	}

	@Override
	protected void reset()
	{
		text = "";
		locale = LangueUtils.toLocale(LangueUtils.normaliserLangue(ApplicationManager.getInstance().getLangue(), -1), -1);
		utf16 = false;
	}

	public static final Parcelable.Creator<TextRecord>	CREATOR	= new TextRecordCreator();

	@Override
	public NdefRecordType getRecordType()
	{
		return NdefRecordType.TEXTE;
	}
	
	@Override
	public NdefRecord toNdefRecord()
	{
		// A null locale encodes an empty language code, which gives status byte 0x00 or 0x80.
		final byte[] lang = StringCodec.encode(this.locale != null ? this.locale.getLanguage() : "", texts[0]);
		final String enc = this.utf16 ? texts[2] : texts[1];
		final byte[] ct = StringCodec.encode(text, enc);
		final int fl = utf16 ? 0x80 : 0x00;
		final byte[] data = new byte[1 + lang.length + ct.length];
		// Example: language "fr" with utf16 false gives data[0] = 0x02, then the two language
		// bytes, then the text bytes, which is the layout the byte[] constructor parses.
		data[0] = (byte) (fl + lang.length);
		System.arraycopy(lang, 0, data, 1, lang.length);
		System.arraycopy(ct, 0, data, 1 + lang.length, ct.length);
		return new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
	}

	@Override
	protected NfcRecord copy()
	{
		return new TextRecord(this);
	}

}
