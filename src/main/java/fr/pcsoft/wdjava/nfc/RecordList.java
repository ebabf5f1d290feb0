/*
 * Presents the records held in list.tag.tagHandle.records as a List of WDNFCDonnee. Reads wrap
 * each record in a new WDNFCDonnee, and writes store the record taken from the wrapper. A null
 * records list counts as empty for size and clear, and add creates it on demand.
 */
package fr.pcsoft.wdjava.nfc;

import java.util.AbstractList;
import java.util.LinkedList;

/**
 * Vue sous forme de liste sur les enregistrements NDEF d'une balise.
 */
class RecordList
  extends AbstractList<WDNFCDonnee>
{
	final NfcDataList list;

  /**
   * Constructeur d'une instance de la classe
   * {@link RecordList#RecordList(NfcDataList)}.
   */
  RecordList(NfcDataList parent)
  {
    super();
		this.list = parent;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WDNFCDonnee remove(int index)
  {
	  // Returns a new wrapper around the record that was removed from the underlying list.
	  return new WDNFCDonnee(list.tag.tagHandle.records.remove(index));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void add(int index,WDNFCDonnee p_data)
  {
	  if(list.tag.tagHandle.records ==null)
	  {
		  // Created on the first add, so a tag with no records starts with an empty list.
		  list.tag.tagHandle.records =new LinkedList<>(); 
	  }
	  list.tag.tagHandle.records.add(index,p_data.getRecord());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public WDNFCDonnee get(int index)
  {
	  // Each call builds a new wrapper, so two gets at the same index return distinct objects.
	  return new WDNFCDonnee(list.tag.tagHandle.records.get(index));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void clear()
  {
	  if(list.tag.tagHandle.records != null)
	  {
		  list.tag.tagHandle.records.clear();
	  }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int size()
  {
	  if(list.tag.tagHandle.records != null)
	  {
		  return list.tag.tagHandle.records.size();
	  }
	  return 0;
  }
}
