/*
 * Typed collection of WDNFCDonnee elements tied to one tag; initList must run before getList
 * returns a list, since the backing RecordList is built there and release drops it again.
 */
package fr.pcsoft.wdjava.nfc;

import java.util.List;

import fr.pcsoft.wdjava.core.types.collection.TypedCollection;

public class NfcDataList extends TypedCollection<WDNFCDonnee> {
   final WDNFCTag tag;
   private List<WDNFCDonnee> items;

   public NfcDataList(WDNFCTag tag) {
      this.tag = tag;
   }

   @Override
   public Class<WDNFCDonnee> getElementClass() {
      return WDNFCDonnee.class;
   }

   @Override
   public int getElementType() {
      return 2023;
   }

   @Override
   public void initList() {
      // The list is given this collection itself, and the tag field stays reachable through it.
      this.items = new RecordList(this);
   }

   @Override
   public List<WDNFCDonnee> getList() {
      return this.items;
   }

   @Override
   protected WDNFCDonnee createElement() {
      return new WDNFCDonnee();
   }

   @Override
   public void release() {
      // After release, getList returns null until initList is called again.
      if (this.items != null) {
         this.items = null;
      }
   }
}
