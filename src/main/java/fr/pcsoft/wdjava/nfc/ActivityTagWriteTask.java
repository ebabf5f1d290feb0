/*
 * Writes NDEF data to an NFC tag off the UI thread for a WDNFCActivity, then reports the outcome
 * to that activity. onPreExecute shows a message, doInBackground performs the write and keeps any
 * NfcException in the error field, and onPostExecute turns that field into an activity result
 * before finishing the owner. The error field is the only state passed from the background step to
 * the UI step.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import fr.pcsoft.wdjava.core.resources.messages.Messages;

class ActivityTagWriteTask extends AsyncTask<Object, Void, Void> {
   /**
    * Decoded once at class load: entry 0 is the Intent extra key for the error message, and entry
    * 1 is the message key given to Messages.getMessage.
    */
   private static final String[] strings = new String[]{decodeChars(splitToChars("")), decodeChars(splitToChars(""))};
   final WDNFCActivity owner;
   private NfcException error = null;

   ActivityTagWriteTask(WDNFCActivity activity) {
      this.owner = activity;
   }

   // Decodes a string with a repeating five-value XOR key.
   private static String decodeChars(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char c = chars[i];
         int key;
         switch(i % 5) {
         case 0:
            key = 34;
            break;
         case 1:
            key = 8;
            break;
         case 2:
            key = 17;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 24;
         }

         chars[i] = (char)(c ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] splitToChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 24);
      }

      return chars;
   }

   @Override
   protected Void doInBackground(Object... params) {
      try {
         ((NdefTagData)params[1]).writeToTag((Tag)params[0]);
      } catch (NfcException e) {
         // Kept rather than thrown so that onPostExecute, which runs on the UI thread after this
         // returns, can report it.
         this.error = e;
      }

      return null;
   }

   @Override
   protected void onPostExecute(Void result) {
      Intent data = new Intent();
      int resultCode;
      if (this.error == null) {
         resultCode = Activity.RESULT_OK;
      } else {
         data.putExtra(strings[0], this.error.getMessage());
         // Result code 3 is chosen only when the write failed, together with the error text in the
         // extra.
         resultCode = 3;
      }

      // Cleared before setResult and finish so the owner no longer holds this finished task.
      this.owner.currentTask = null;
      this.owner.setResult(resultCode, data);
      this.owner.finish();
   }

   @Override
   protected void onPreExecute() {
      super.onPreExecute();
      this.owner.showMessage(Messages.getMessage(strings[1], new String[0]));
   }
}
