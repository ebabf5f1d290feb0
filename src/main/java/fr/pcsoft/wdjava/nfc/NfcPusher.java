package fr.pcsoft.wdjava.nfc;

import android.nfc.NfcAdapter;

/**
 * Configuration des callbacks du mode Push.
 */
public class NfcPusher
  extends NfcHelper
{
  /**
   * Configuration des callbacks du mode Push.
   * 
   * @param p_adapter L'adapteur NFC du téléphone.
   * @param p_msg Données NFC à envoyer.
   * @param p_context L'activité NFC.
   */
  public static final void setupPushCallbacks(NfcAdapter p_adapter
                                              ,NdefTagData p_msg
                                              ,WDNFCActivity p_context)
  {
    p_adapter.setOnNdefPushCompleteCallback(new NdefPushCompleteCallback(p_context),p_context);
    p_adapter.setNdefPushMessageCallback(new NdefPushCallback(p_context, p_msg),p_context);
  }
}
