@file:JvmName("UserPracticeReqKt")

package com.mirenex.rockfitness.model.course

/**
 * 打卡类型 开始
 */
const val PracticeType_Begin = 0
/**
 * 打卡类型 结束
 */
const val PracticeType_End = 1
/**
 * 打卡场景 无
 */
const val PracticeScene_None = 0
/**
 * 打卡场景 普通
 */
const val PracticeScene_Normal = 1
/**
 * 打卡场景 每日
 */
const val PracticeScene_Daily = 2
