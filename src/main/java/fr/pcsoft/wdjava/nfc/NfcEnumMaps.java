/*
 * Builds lookup tables from enum ordinals to small codes starting at 1, so code can switch on
 * NdefRecordType and EWDPropriete values by number. Constants not listed stay at 0. Each entry is
 * set inside its own NoSuchFieldError catch, so if a constant is missing from the enum at run time
 * only that entry is skipped and the class still loads.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;

class NfcEnumMaps
{
	/**
	 * Sized to the full enum, so every ordinal is a valid index even when it has no code.
	 */
	static final int[] typeMap = new int[NdefRecordType.values().length];
  static final int[] propertyMap;

  static
  {
  	  try
      {
    	  typeMap[NdefRecordType.VIDE.ordinal()]=1;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
    	  typeMap[NdefRecordType.TEXTE.ordinal()]=2;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
    	  typeMap[NdefRecordType.URI.ordinal()]=3;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
    	  typeMap[NdefRecordType.MEDIA.ordinal()]=4;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
    	  typeMap[NdefRecordType.INCONNU.ordinal()]=5;
      }
      catch (NoSuchFieldError ignored)
      {
      }
  	
  	propertyMap = new int[EWDPropriete.values().length];
      try
      {
    	  propertyMap[EWDPropriete.PROP_TYPE.ordinal()]=1;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
      	propertyMap[EWDPropriete.PROP_TYPEMIME.ordinal()]=2;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
      	propertyMap[EWDPropriete.PROP_LANGUE.ordinal()]=3;
      }
      catch (NoSuchFieldError ignored)
      {
      }
      try
      {
      	propertyMap[EWDPropriete.PROP_CONTENU.ordinal()]=4;
      }
      catch (NoSuchFieldError ignored)
      {
      }
  }
  
}
