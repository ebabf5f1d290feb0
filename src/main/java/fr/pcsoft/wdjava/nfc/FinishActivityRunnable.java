/*
 * Runnable that, unless the owning callback's activity is already finishing, sets its result to
 * RESULT_OK and finishes it, so running it twice finishes only once.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;

class FinishActivityRunnable implements Runnable {
   final NdefPushCompleteCallback owner;

   FinishActivityRunnable(NdefPushCompleteCallback callback) {
      this.owner = callback;
   }

   @Override
   public void run() {
      if (!this.owner.activity.isFinishing()) {
         this.owner.activity.setResult(Activity.RESULT_OK);
         this.owner.activity.finish();
      }
   }
}
