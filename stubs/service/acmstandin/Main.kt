// Stand-in for the certificate-manager service: starts the in-memory fake on a port (argument 1, else ACM_STANDIN_PORT, else 8080).
package acmstandin

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getenv("ACM_STANDIN_PORT")?.toInt() ?: 8080
    val standIn = AcmStandIn(port).start()
    Runtime.getRuntime().addShutdownHook(Thread { standIn.stop() })
    println("ACM stand-in listening on ${standIn.endpointUrl}")
    Thread.currentThread().join()
}
