package unnamed;

public final class UploadRetryTask implements Runnable {
  public UploadRetryTask(com.tencent.bugly.crashreport.biz.a bizTask) {
    this.bizTask = bizTask;
  }

  @Override
  public final void run() {
    long i = System.currentTimeMillis();
    // Too early: a fresh task is scheduled for the remaining time plus 5000 ms, e.g. 2000 ms left
    // gives 7000.
    if (i < com.tencent.bugly.crashreport.biz.a.li11l11(bizTask)) {
      com.tencent.bugly.proguard.w.a().a(new UploadRetryTask(bizTask),
          com.tencent.bugly.crashreport.biz.a.li11l11(bizTask) - i + 5000);
    } else {
      bizTask.a(3, false, 0L);
      bizTask.a();
    }
  }

  public com.tencent.bugly.crashreport.biz.a bizTask;
}
