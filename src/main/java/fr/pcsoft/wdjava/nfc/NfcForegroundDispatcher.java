/*
 * Turns on NFC foreground dispatch for a window's activity and hands matching tag intents to a
 * TagReadTask. enableForeground stores the adapter and callback, tries to enable dispatch, and
 * registers this object as an activity listener and, inside an internal window, as that host's
 * listener. onPause turns dispatch off and onResume turns it back on, with foregroundEnabled
 * tracking the state so dispatch is never enabled twice or disabled while off. release, called
 * after a tag is found, when the activity finishes or when the host is released, turns dispatch
 * off and removes the activity listener.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.ProcedureRef;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.activite.ActivityListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowHost;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowListener;

class NfcForegroundDispatcher implements ActivityListener, InternalWindowListener {
   /**
    * Built once at class load; index 0 is the action used both in the dispatch filter and in
    * onNewIntent, and index 3 is the extra key the tag is read from.
    */
   private static final String[] strings;
   WDCallback callback;
   private NfcAdapter adapter;
   private boolean foregroundEnabled = false;
   private WDFenetre window;

   static {
      strings = new String[]{decodeChars(splitToChars("")), decodeChars(splitToChars("")), decodeChars(splitToChars("")), decodeChars(splitToChars(""))};
   }

   NfcForegroundDispatcher(WDFenetre window) {
      this.window = window;
   }

   /**
    * Dispatch stops once a tag is handled, so reading another tag needs a new enableForeground
    * call.
    */
   void onTagFound() {
      this.release();
   }

   private void release() {
      // adapter stays null until enableForeground runs, so an earlier release does nothing.
      if (this.adapter != null) {
         if (this.foregroundEnabled) {
            this.adapter.disableForegroundDispatch(this.window.getActivite());
            this.foregroundEnabled = false;
         }

         this.window.supprimerEcouteurActivite(this);
      }
   }

   // Decodes a string with a repeating five-value XOR key.
   private static String decodeChars(char[] chars) {
      // Overwrites the given array in place and interns the result; for example index 7 falls on 7
      // % 5 = 2 and is XORed with 45.
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char c = chars[i];
         int key;
         switch(i % 5) {
         case 0:
            key = 69;
            break;
         case 1:
            key = 90;
            break;
         case 2:
            key = 45;
            break;
         case 3:
            key = 31;
            break;
         default:
            key = 115;
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] splitToChars(String value) {
      char[] chars = value.toCharArray();
      // A one-character input is XORed with 115 here, and decodeChars then XORs it again with 69
      // at index 0.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 115);
      }

      return chars;
   }

   public final void enableForeground(ProcedureRef procedure) throws NfcException {
      // Both are reassigned on each call, so a later call replaces the procedure that receives
      // tags.
      this.adapter = NfcHelper.getAdapter();
      this.callback = WDCallback.create(procedure, -1);

      try {
         Activity activity = this.window.getActivite();
         if (!this.foregroundEnabled) {
            // SINGLE_TOP brings the tag intent back to this same activity through onNewIntent
            // instead of a new instance; FLAG_MUTABLE lets the system add the tag extras, and null
            // tech lists leave the single filter to choose.
            this.adapter.enableForegroundDispatch(activity, PendingIntent.getActivity(activity, 0, (new Intent(activity, activity.getClass())).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE), new IntentFilter[]{new IntentFilter(strings[0])}, null);
            this.foregroundEnabled = true;
         }
      } catch (IllegalStateException e) {
         // retried in onResume()
      }

      // Registered even when enabling failed, so onResume can enable dispatch later and onPause or
      // onFinish can undo it.
      this.window.ajouterEcouteurActivite(this);
      UiElement element = WDAppelContexte.getContexte().getCurrentElement();
      if (element != null) {
         // Only inside an internal window does the host listener let onRelease stop dispatch when
         // that window is released.
         InternalWindowHost host = element.checkType(InternalWindowHost.class);
         if (host != null) {
            host.addListener(this);
         }
      }
   }

   @Override
   public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
   }

   @Override
   public boolean onBackPressed() {
      return false;
   }

   @Override
   public void onConfigurationChanged(Activity activity, Configuration configuration) {
   }

   @Override
   public void onCreate(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onDestroy(Activity activity) {
   }

   @Override
   public void onFinInit(InternalWindowHost host) {
   }

   @Override
   public void onFinish(Activity activity) {
      // Finishing the activity turns dispatch off and removes this listener from the window.
      this.release();
   }

   @Override
   public void onLoad(InternalWindowHost host) {
   }

   @Override
   public void onLowMemory(Activity activity) {
   }

   @Override
   public void onNewIntent(Activity activity, Intent intent) {
      if (intent != null) {
         String action = intent.getAction();
         // Any of the first three actions is accepted, although the filter registers only the
         // first.
         if (strings[2].equals(action) || strings[1].equals(action) || strings[0].equals(action)) {
            // The tag may be null when the intent lacks the extra; it is passed on to TagReadTask
            // as it is.
            Tag tag = intent.getParcelableExtra(strings[3]);
            (new TagReadTask(this)).execute(new Tag[]{tag});
         }
      }
   }

   @Override
   public void onPause(Activity activity) {
      // adapter is touched only when the flag is set, which means enableForeground has already
      // assigned it.
      if (this.foregroundEnabled) {
         this.adapter.disableForegroundDispatch(activity);
         this.foregroundEnabled = false;
      }
   }

   @Override
   public void onRelease(InternalWindowHost host) {
      // Dispatch is turned off before this object stops listening to the host.
      this.release();
      host.removeListener(this);
   }

   @Override
   public void onResume(Activity activity) {
      // Also finishes an enable that threw IllegalStateException in enableForeground, such as a
      // call made while the activity was not in the foreground.
      if (!this.foregroundEnabled) {
         this.adapter.enableForegroundDispatch(activity, PendingIntent.getActivity(activity, 0, (new Intent(activity, activity.getClass())).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE), new IntentFilter[]{new IntentFilter(strings[0])}, null);
         this.foregroundEnabled = true;
      }
   }

   @Override
   public void onSaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onSelectOption(Activity activity, MenuItem item) {
   }

   @Override
   public void onStart(Activity activity) {
   }

   @Override
   public void onStop(Activity activity) {
   }
}
