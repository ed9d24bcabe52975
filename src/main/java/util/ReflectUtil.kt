/*
 * Resolves a generic superclass type argument to a concrete Class by following a path of steps.
 */
package util

import java.lang.reflect.ParameterizedType

/**
 * 从子类的泛型父类中取出实际的类型参数
 */
object ReflectUtil {
    /**
     * [superLevels] 为向上查找的父类层数 (0 = 直接父类), [argIndex] 为该父类的第几个类型参数
     */
    class TypeArg(val superLevels: Int, val argIndex: Int)

    fun resolveClass(cls: Class<*>, path: List<TypeArg>): Class<*> {
        var type: Class<*> = cls
        for (arg in path) {
            var owner = type
            repeat(arg.superLevels) { owner = owner.superclass }
            // Example: path [TypeArg(0, 1)] on class A : B<String, Int> gives Integer. Each later
            // step starts from the class just found, and a non-parameterized or non-Class argument
            // makes a cast throw.
            type = (owner.genericSuperclass as ParameterizedType).actualTypeArguments[arg.argIndex] as Class<*>
        }
        return type
    }
}
