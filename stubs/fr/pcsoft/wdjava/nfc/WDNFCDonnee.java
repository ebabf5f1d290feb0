// Stand-in for the WinDev runtime's NFC data type, one record of a tag (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.poo.WDObjetPOO;

public class WDNFCDonnee extends WDObjetPOO
{
	private final NfcRecord m_record;

	/** A new element of a tag's data holds an empty record. */
	public WDNFCDonnee()
	{
		this(NfcRecord.createRecord(NdefRecordType.VIDE));
	}

	public WDNFCDonnee(NfcRecord record)
	{
		m_record = record;
	}

	public NfcRecord getRecord()
	{
		return m_record;
	}
}
