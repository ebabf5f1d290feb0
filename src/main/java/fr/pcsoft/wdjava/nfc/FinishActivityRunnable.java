package fr.pcsoft.wdjava.nfc;

class FinishActivityRunnable implements Runnable {
   final NdefPushCompleteCallback owner;

   FinishActivityRunnable(NdefPushCompleteCallback callback) {
      this.owner = callback;
   }

   @Override
   public void run() {
      if (!this.owner.activity.isFinishing()) {
         this.owner.activity.setResult(-1);
         this.owner.activity.finish();
      }
   }
}
