package app.util.holder;

/**
 * 一个通用的值持有者。
 *
 * 特点：
 * - 支持泛型，可存储任意类型的值。
 * - 支持类型标识（通过 {@code type}），可用于区分不同的数据来源或用途。
 *
 * @param <T> 值的类型
 */
public class ValueHolder<T> {

    /**
     * 类型标识
     */
    public int type;

    /**
     * 实际存储的值
     */
    public T value;

    /**
     * 创建一个只带类型的持有者（值为空）
     *
     * @param type 类型标识
     */
    public ValueHolder(int type) {
        this.type = type;
    }

    /**
     * 创建一个只带值的持有者（类型默认为 0）
     *
     * @param value 值
     */
    public ValueHolder(T value) {
        // Leaves type at 0, so callers cannot tell this apart from an explicit type of 0.
        this.value = value;
    }

    /**
     * 创建一个带类型和值的持有者
     *
     * @param type  类型标识
     * @param value 值
     */
    public ValueHolder(int type, T value) {
        this.type = type;
        this.value = value;
    }

    /**
     * 获取当前的值
     *
     * @return value
     */
    public T getValue() {
        return value;
    }

    /**
     * 获取类型标识
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * 设置值（覆盖原有值）
     *
     * @param value 新的值
     */
    public void setValue(T value) {
        // Only the value can be replaced through a method; type has no setter, though the field
        // itself is public.
        this.value = value;
    }
}
