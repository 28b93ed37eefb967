#!/bin/bash
# Each job as the start plays it with the keys "Vault" and "vault": it passes when all its lines print.
cd "$(dirname "$0")/../.." && out=$(mvn -q install exec:exec -Dkeys="Vault vault" 2>&1)
passed=0
failed=0
job()
{
	for lines in "${@:2}"; do [[ $out == *"$lines"* ]] || { echo "$1 failed: $out"; ((failed++)); return; }; done
	((passed++))
}
job load $'minecraft:combat lists the key: false\nminecraft:tools_and_utilities lists the key: true\nit stacks to 1'
job lock $'locked[Chest]\n  sound block.chest.locked 0.5\nlock with Vault: opened false, Chest LockCode[key=Vault]'
job unlock $'swing MAIN_HAND\n  message gui.lock_and_key.unlocked[Chest]\n  sound block.chest.locked 1.5\nsneak-unlock with Vault: opened false, Chest LockCode[key=]'
job open $'wrong_key[Chest]\n  sound block.chest.locked 1.0\nopen with vault: false\n  message container.isLocked[Chest]\n  sound block.chest.locked 1.0\nopen with an empty hand: false\nopen with Vault: true'
job break 'break with vault: false'
job hopper $'vault: false\nhopper pulls: false' $'LockCode[key=]\nhopper pulls: true'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
