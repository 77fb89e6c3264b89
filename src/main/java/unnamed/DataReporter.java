/*
 * Sends log text and data report requests through two RPC service proxies, both created in the
 * constructor from one client configured with the given app id. getInstance keeps one shared
 * instance. collectLog calls the bug-track service directly and reads the success flag from its
 * JSON reply. report starts a ReportTask thread and polls the static lastResult field until a
 * result appears.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.android.phone.mrpc.core.x;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReporter implements ReportClient {
    public static DataReporter instance;
    /**
     * Set through setLastResult and cleared at the start of each report; volatile so the polling
     * loop sees a value written on another thread.
     */
    public static volatile DataReportResult lastResult;
    public x rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService= null;
    public DataReporter(Context context, String appId) {
        ab ops = new ab();
        ops.a(appId);
        rpcClient = new h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, ops);
        dataReportService = rpcClient.a(DataReportService.class, ops);
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    /**
     * Once an instance exists, later calls return it and ignore their own context and appId.
     */
    public static synchronized DataReporter getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new DataReporter(context, appId);
        }

        return instance;
    }

    @Override
    public boolean collectLog(String log) throws JSONException {
        if (StringUtils.isEmpty(log)) {
            return false;
        }

        boolean success = false;
        if (bugTrackService != null) {
            String reply = null;
            // Any throwable from the call is swallowed, leaving reply null and the result false.
            try {
                reply = bugTrackService.logCollect(StringUtils.encode(log));
            } catch (Throwable ignored) {

            }

            if (!StringUtils.isEmpty(reply)) {
                // The reply must be a JSON object whose success member is a Boolean, for example
                // {"success":true} gives true.
                success = (Boolean) (new JSONObject(reply)).get("success");
            }
        }
        return success;
    }

    /**
     * One report at a time, so each caller waits for and receives its own request's result.
     */
    @Override
    public synchronized DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        if (dataReportService != null) {
            // Cleared first so that a previous report's result cannot end this wait early.
            lastResult = null;
            new Thread(new ReportTask(this, request)).start();

            // Polls every 50 ms while i falls from 300000 to 0 in steps of 50, so at most 6001
            // sleeps, about 300 seconds, before returning whatever lastResult holds, which may
            // still be null.
            for (int i = 300000; lastResult == null && i >= 0; i -= 50) {
                Thread.sleep(50L);
            }
        }


        return  lastResult;
    }

    public static DataReportService getDataReportService(DataReporter dataReporter) {
        return dataReporter.dataReportService;
    }

    public static DataReportResult setLastResult(DataReportResult dataReportResult) {
        lastResult = dataReportResult;
        return dataReportResult;
    }
}
