package com.anchorfree.architecture.repositories

interface TrafficListener {
    fun startListen()

    companion object {
        val EMPTY: TrafficListener = object : TrafficListener {
            override fun startListen() = Unit
        }
    }
}
