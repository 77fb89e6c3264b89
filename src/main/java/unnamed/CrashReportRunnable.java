package unnamed;

public final class CrashReportRunnable implements Runnable {
    public com.tencent.bugly.crashreport.crash.d crashReport;

    public CrashReportRunnable(com.tencent.bugly.crashreport.crash.d report) {
        this.crashReport = report;
    }

    @Override
    public final void run() {
        // The stored report is passed as the only argument to the static method.
        com.tencent.bugly.crashreport.crash.d.li1iiil(this.crashReport);
    }
}
