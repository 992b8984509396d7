#!/bin/sh
# Stands in for the app's backend: compiles the stand-in server when its sources changed and runs it on 127.0.0.1.
# Usage: stubs/server/start.sh [port]   (else $TPLUS_SERVER_PORT, else 8089). Stop it with Ctrl-C or kill <pid>.
# The app reaches it with -Dtplus.server.url=http://127.0.0.1:<port>/
set -e
DIR=$(cd "$(dirname "$0")" && pwd)
GSON=${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar}
OUT=${TPLUS_SERVER_CLASSES:-$DIR/target/classes}
if [ ! -f "$GSON" ]; then
    (cd /tmp && mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1)
fi
STAMP="$OUT/.built"
if [ ! -f "$STAMP" ] || [ -n "$(find "$DIR/java" -name '*.java' -newer "$STAMP")" ]; then
    mkdir -p "$OUT"
    javac -encoding UTF-8 -nowarn -d "$OUT" -cp "$GSON" $(find "$DIR/java" -name '*.java')
    touch "$STAMP"
fi
exec java -Djava.awt.headless=true -Dtplus.server.seed="$DIR/seed.json" -cp "$OUT:$GSON" \
    standin.server.StandinServer "${1:-${TPLUS_SERVER_PORT:-8089}}"
