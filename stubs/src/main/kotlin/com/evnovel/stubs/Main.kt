// Command-line start of all stubs (README: "Stubs"): `mvn -B -pl stubs exec:java [-Dexec.args=PORT]`.
package com.evnovel.stubs

fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Stubs listening on ${server.baseUrl} (Ctrl-C stops them)")
    Thread.currentThread().join()
}
