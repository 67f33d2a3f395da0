// Stand-in for the video service (not rebuilt): serves the parts of the videos it holds at
// GET /x/player/pagelist?bvid=ID on loopback and points the "video.service" setting at itself.
package com.torvato.module_video.service

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object VideoService {
    private val videos = mapOf(
        "BV14T41117HF" to listOf("2018年主观题精选", "2019年主观题精选", "2020年主观题精选", "2021年主观题精选", "2022年主观题精选"),
        "BV1nW4y187CX" to listOf("行政法总论", "行政行为", "行政诉讼"),
        "BV1oW4y1y7fH" to listOf("民法总则", "物权编", "合同编", "侵权责任编"),
        "BV1fW4y1E7zs" to listOf("备考方法论"),
        "BV1vV411T7JF" to listOf("民法精讲01（上）", "民法精讲01（下）"),
        "BV1RW411C78D" to listOf("备考规划", "复习方法", "答题技巧"),
        "BV1rT4y1r74U" to listOf("公司法", "合伙企业法", "破产法", "票据法"),
        "BV19g4y1N7Zp" to listOf("第1-50题", "第51-100题", "第101-150题"),
    )

    fun start(): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/x/player/pagelist") { exchange ->
            val bvid = exchange.requestURI.rawQuery.orEmpty().split("&")
                .firstOrNull { it.startsWith("bvid=") }?.let { URLDecoder.decode(it.substring(5), "UTF-8") }
            val parts = videos[bvid]
            val body = Gson().toJson(
                if (parts == null) mapOf("code" to -404, "message" to "not found")
                else mapOf("code" to 0, "data" to parts.mapIndexed { i, part -> mapOf("page" to i + 1, "part" to part) })
            ).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (parts == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("video.service", "http://127.0.0.1:${server.address.port}")
        return server
    }
}
