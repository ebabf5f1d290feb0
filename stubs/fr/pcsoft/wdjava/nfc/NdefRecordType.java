// Stand-in for the WinDev runtime's NDEF record kinds (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.nfc;

public enum NdefRecordType
{
	INCONNU, MEDIA, TEXTE, URI, VIDE;
}
