// Stands in for the app's API server, which can't be had here: a small HTTP server that keeps its
// state in memory, loaded from a seed JSON file (seed.json beside it), and computes each answer
// from that state. Run it alone with `main(port, seed file)` or in-process with ApiServer(seed).
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ApiServer(seed: String) {
    private val gson = Gson()
    private lateinit var state: JsonObject
    private var server: HttpServer? = null

    init {
        load(seed)
    }

    val port: Int
        get() = server!!.address.port

    /** Replaces the whole state with the seed's. */
    @Synchronized
    fun load(seed: String) {
        state = JsonParser.parseString(seed).asJsonObject
    }

    /** Listens on the loopback address; port 0 takes a free one. */
    fun start(port: Int): ApiServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            try {
                respond(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun respond(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val body = exchange.requestBody.bufferedReader().readText()
        val (status, answer) = synchronized(this) {
            answer(exchange.requestMethod, exchange.requestURI.path.trimEnd('/'), token, body)
        }
        if (answer == null) {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(method: String, path: String, token: String?, body: String): Pair<Int, JsonElement?> {
        val company = state.getAsJsonObject("company")
        if (method == "GET" && path == "/status") {
            return 200 to JsonObject().apply { addProperty("available", !state.get("maintenance").asBoolean) }
        }
        val user = state.getAsJsonArray("users").map { it.asJsonObject }
            .firstOrNull { token != null && it.get("token")?.takeIf { t -> t.isJsonPrimitive }?.asString == token }
            ?: return 401 to message("Missing or unknown token")
        return when ("$method $path") {
            "GET /account" -> 200 to user.get("account")
            "POST /logout" -> {
                user.remove("token")
                204 to null
            }
            "GET /company" -> 200 to company
            "POST /company/selection" -> select(user, company, body)
            "GET /booking" -> user.get("booking")?.takeUnless { it.isJsonNull }?.let { 200 to it } ?: (204 to null)
            else -> 404 to message("No endpoint $method $path")
        }
    }

    /** Records the user's sub-company or union, which must be one of the company's. */
    private fun select(user: JsonObject, company: JsonObject, body: String): Pair<Int, JsonElement?> {
        val selection = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: RuntimeException) {
            return 400 to message("The body is not a JSON object")
        }
        val (list, key) = when {
            selection.has("sub_company_id") -> "sub_companies" to "sub_company_id"
            selection.has("union_id") -> "unions" to "union_id"
            else -> return 400 to message("Expected sub_company_id or union_id")
        }
        val id = selection.get(key)
        if (company.getAsJsonArray(list).none { it.asJsonObject.get("id") == id }) {
            return 422 to message("The company has no entry $id in $list")
        }
        user.add("selection", selection)
        return 204 to null
    }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }
}

fun main(args: Array<String>) {
    val server = ApiServer(File(args[1]).readText()).start(args[0].toInt())
    println("API replacement listening on http://127.0.0.1:${server.port}/")
}
