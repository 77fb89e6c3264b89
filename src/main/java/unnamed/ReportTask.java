/*
 * Runnable that sends one report request through the reporter's data service and stores the
 * outcome with DataReporter.setLastResult.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportTask implements Runnable {
    public final DataReporter reporter;
    public final DataReportRequest request;

    public ReportTask(DataReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReporter.setLastResult(DataReporter.getDataReportService(reporter).reportData(request));
        } catch (Throwable t) {
            DataReportResult result = new DataReportResult();
            result.success = false;
            result.resultCode = "static data rpc upload error, " + com.alipay.sdk.m.d0.a.a(t);
            DataReporter.setLastResult(result);
        }
    }
}
