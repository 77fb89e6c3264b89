package unnamed;

/**
 * 通用变量接口
 *
 * @param <T> 变量类型
 */
public interface ResettableValue<T> {
    /**
     * 获取变量值
     *
     * @return 变量值
     */
    T getValue();

    /**
     * 重置变量
     */
    void reset();
}
