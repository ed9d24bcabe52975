/*
 * Serializable open base class that most model classes in this package extend.
 */
package com.mirenex.rockfitness.model

import java.io.Serializable

open class BaseModel : Serializable
