#!/usr/bin/env bash
# Starts the app (GlobalApp and its launcher) under Robolectric, the app's host here, with the
# replacement server on this machine, and takes a person's steps from the file given, or from
# standard input when none is given. See README.md for the steps. PRINTER names the stand-in
# printer in reach (default K1-0042; e.g. PRINTER=A4-P1 for an A4 printer).
set -euo pipefail
cd "$(dirname "$0")/.."
steps=${1:-}
if [ -z "$steps" ]; then steps=$(mktemp); cat > "$steps"; fi
exec mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$(realpath "$steps")" \
    -Dprinter.name="${PRINTER:-K1-0042}" -Drobolectric.pixelCopyRenderMode=hardware
