package util

import java.lang.reflect.ParameterizedType

/**
 * 从子类的泛型父类中取出实际的类型参数
 */
object ReflectUtil {
    /**
     * [a] 为向上查找的父类层数 (0 = 直接父类), [b] 为该父类的第几个类型参数
     */
    class TypeArg(val a: Int, val b: Int)

    fun resolveClass(cls: Class<*>, path: List<TypeArg>): Class<*> {
        var type: Class<*> = cls
        for (arg in path) {
            var owner = type
            repeat(arg.a) { owner = owner.superclass }
            type = (owner.genericSuperclass as ParameterizedType).actualTypeArguments[arg.b] as Class<*>
        }
        return type
    }
}
