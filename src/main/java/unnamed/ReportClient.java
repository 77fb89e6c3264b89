/*
 * Interface for collecting a log string, which may throw JSONException, and for sending a data
 * report request, which may throw InterruptedException.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportClient {
    boolean collectLog(String log) throws JSONException;

    DataReportResult report(DataReportRequest request) throws InterruptedException;
}
