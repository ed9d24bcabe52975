/*
 * Left-pads an integer with zeros to a width of 2 or 3; any other digits value returns an empty
 * string, and numbers already at the width print unchanged.
 */
package app.util

object NumberFormatter {

    /**
     * 将传入的整数转换为指定位数的字符串.
     *
     * @param number 要格式化的整数.
     * @param digits 格式化的位数，支持2位和3位，默认为2位.
     * @return 返回格式化后的字符串，如果传入的数字小于指定位数，则在前面补0 .
     */
    fun formatNumberWithDigits(number: Int, digits: Int = 2): String {
        // Values wider than the target are never truncated, so 1234 with digits 3 stays "1234".
        return when (digits) {
            2 -> if (number < 10) {
                // 如果数字小于10，前面补一个0，例如：5 -> "05".
                "0$number"
            } else {
                // 如果数字大于或等于10，直接返回该数字的字符串形式，例如：10 -> "10".
                "$number"
            }

            3 -> when {
                number < 10 -> {
                    // 如果数字小于10，前面补两个零，确保是三位字符串，例如：5 -> "005".
                    "00$number"
                }

                number < 100 -> {
                    // 如果数字在10到99之间，前面补一个零，例如：50 -> "050".
                    "0$number"
                }

                else -> {
                    // 如果数字是100或以上，直接返回该数字的字符串形式，例如：100 -> "100".
                    "$number"
                }
            }

            else -> ""
        }
    }
}
