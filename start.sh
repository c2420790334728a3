#!/usr/bin/env bash
# The start: builds the app, starts the server stand-in, then opens the app from its launcher
# icon under Robolectric and follows it as a new user would; every screen is saved as a PNG in
# target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
java -cp "target/classes:$(cat target/classpath.txt)" server.ApiServer > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q surefire:test -Dtest=AppStart
