/*
 * Declares one process-wide mutable top-level flag, frist, initially true.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

var frist: Boolean = true
