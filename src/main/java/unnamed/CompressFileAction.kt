package unnamed

import android.content.Context
import java.io.File

class CompressFileAction(
    private val action: SingleArgFunction<RuleCollector>,
    private val context: Context, private val path: File,
) {

    operator fun invoke(): File? {
        val ruleCollector = RuleCollector()
        action(ruleCollector)
        var compressFile = getCacheFile(context, path)
        val ruleSet = ruleCollector.rules()
        for (rule in ruleSet) {
            while (!rule.isSatisfied(compressFile)) compressFile = rule.transform(compressFile)
        }
        return compressFile
    }
}
